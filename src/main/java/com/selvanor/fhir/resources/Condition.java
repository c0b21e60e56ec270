/*
 * Extends the library's STU3 Condition resource with locally defined extension elements, so HAPI's
 * annotation-driven parser and encoder can carry them as typed Java fields instead of raw
 * extension lists. Each added field pairs @Child (element name, allowed types, order) with
 * @Extension (the URL its value travels under), and plain getters and setters give direct access
 * with no validation. A condition can hold a list of DiagnosisStage blocks, and each stage may
 * hold one DiagnosisStageCriteria block. Both nested blocks supply their own deep copy and
 * emptiness checks. The string constants name search parameter codes and _include values.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.IElement;
import ca.uhn.fhir.model.api.annotation.Binding;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.dstu3.model.Type;
import org.hl7.fhir.exceptions.FHIRException;

@ResourceDef(profile = "http://vendor.example/fhir/resources/Condition")
public class Condition extends org.hl7.fhir.dstu3.model.Condition {

    public static final String SP_PATIENT_LIST = "patient-list";
    
    /**
     * Has the same text as the child name of the rank extension declared further down.
     */
    public static final String SP_DIAGNOSIS_RANK = "rank";

    /**
     *  Constant for system element in codings identifying the primary site of the condition
     */
    public final static String CODE_SYSTEM_CONDITION_PRIMARY_SITE = "http://vendor.example/valueset/condition-primarysite";

    public static final String SP_DIAGNOSIS_STATUS = "diagnosis-status";

    /**
     * Uses the FHIR _include form ResourceType:searchParameter, here naming the provider parameter
     * of Condition.
     */
    public static final String INCLUDE_PROVIDER = "Condition:provider";

    /**
     * Same _include form, naming the lastModifiedBy parameter, which matches the name of the
     * lastModifiedBy extension field.
     */
    public static final String INCLUDE_MODIFIER = "Condition:lastModifiedBy";


    /**
     * Choice-style element whose type list allows DateTimeType or StringType. The value is
     * therefore held as the common supertype Type and read back through the instanceof-checked
     * accessors below.
     */
    @Description(shortDefinition="Diagnosis Status Date")
    @Child(name = "diagnosisStatusDate", type = { DateTimeType.class, StringType.class }, order = 1)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-diagnosisStatusDate", definedLocally = true, isModifier = false)
    private Type diagnosisStatusDate;

    @Description(shortDefinition="Diagnosis Status Date")
    @Child(name = "diagnosisStatus", type = { CodeableConcept.class }, order = 2)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-diagnosisStatus", definedLocally = true, isModifier = false)
    @Binding(valueSet = "http://fhirserver.example:8000/fhir/ValueSet?name=DiagnosisStatus")
    private CodeableConcept diagnosisStatus;



    /**
     * Repeating block with no upper limit. Order 19 puts it after every other declared child,
     * which use orders 1 to 12. The field starts as an empty list, so the getter returns null only
     * after setDiagnosisStages(null).
     */
    @Description(shortDefinition="Diagnosis Stages")
    @Child(name= "cancerstage", min = 0, max = Child.MAX_UNLIMITED, type = {}, order = 19)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-diagnosisStage", definedLocally = true, isModifier = false)
    private List<DiagnosisStage> diagnosisStages = new ArrayList<>();

    /**
     * A single Reference, so it holds at most one provider. Getter and setter pass the object
     * through unchanged.
     */
    @Description(shortDefinition="Chief Complaint Provider")
    @Child(name = "complaintProvider", type = { Reference.class }, order = 3)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-complaintProvider", definedLocally = true, isModifier = false)
    protected Reference complaintProvider;

    /**
     * Kept as free text in a StringType; nothing here parses it as a number or checks its range.
     */
    @Description(shortDefinition="Diagnosis Rank")
    @Child(name = "rank", type = { StringType.class }, order = 4)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-rank", definedLocally = true, isModifier = false)
    protected StringType rank;

    /**
     * Like the other BooleanType fields, this has three states: null field, element present with
     * no value, and true or false.
     */
    @Description(shortDefinition="Diagnosis Recurrence")
    @Child(name = "recurrence", type = { BooleanType.class }, order = 5)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-recurrence", definedLocally = true, isModifier = false)
    protected BooleanType recurrence;

    @Description(shortDefinition="Diagnosis External/Internal")
    @Child(name = "external", type = { BooleanType.class }, order = 6)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-external", definedLocally = true, isModifier = false)
    protected BooleanType external;

    @Description(shortDefinition="Diagnosis External/Internal")
    @Child(name = "history", type = { BooleanType.class }, order = 7)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-history", definedLocally = true, isModifier = false)
    protected BooleanType history;

    @Description(shortDefinition="Diagnosis Laterality")
    @Child(name = "laterality", type = { CodeableConcept.class }, order = 8)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-laterality", definedLocally = true, isModifier = false)
    protected CodeableConcept laterality;

    @Description(shortDefinition="Diagnosis Behavior")
    @Child(name = "behavior", type = { CodeableConcept.class }, order = 9)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-behavior", definedLocally = true, isModifier = false)
    protected CodeableConcept behavior;
    
    
    /**
     * Same BooleanType convention. Callers must check the field for null and for a missing value
     * before reading a boolean.
     */
    @Description(shortDefinition="Cancer Diagnosis Indicator")
    @Child(name = "cancerDx", type = { BooleanType.class }, order = 10)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-cancerdx", definedLocally = true, isModifier = false)
    protected BooleanType cancerDx;
    
    @Description(shortDefinition="Chief Complaint Provider")
    @Child(name = "primary", type = { Reference.class }, order = 11)
    @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-primary", definedLocally = true, isModifier = false)
    protected Reference primary;
    
    /**
     * Its extension URL is a resource-level one rather than a Condition-specific one. It is the
     * target that INCLUDE_MODIFIER names.
     */
    @Description(shortDefinition="last modified by")
	@Child(name = "lastModifiedBy", type = {
			Reference.class }, order = 12)
	@Extension(url = "http://vendor.example/fhir/StructureDefinition/resource-lastModifiedBy", definedLocally = true, isModifier = false)
	protected Reference lastModifiedBy;

    /**
     * Returns whichever variant is stored, either DateTimeType or StringType, or null when unset.
     * Use the has and typed getters to tell the two apart.
     */
    public Type getDiagnosisStatusDate() {
        return this.diagnosisStatusDate;
    }

    public void setDiagnosisStatusDate(Type diagnosisStatusDate) {
        this.diagnosisStatusDate = diagnosisStatusDate;
    }
    
    /**
     * Returns false when nothing is set, because instanceof on null is false. It also returns
     * false when a StringType is held.
     */
    public boolean hasDiagnosisStatusDateTimeType() {
        return this.diagnosisStatusDate instanceof DateTimeType;
    }
    
    /**
     * Checks the type before casting, so a held StringType produces a FHIRException naming its
     * class instead of a ClassCastException.
     */
    public DateTimeType getDiagnosisStatusDateTimeType() throws FHIRException {
        if (!(this.diagnosisStatusDate instanceof DateTimeType))
          throw new FHIRException("Type mismatch: the type DateTimeType was expected, but "+this.diagnosisStatusDate.getClass().getName()+" was encountered");
        return (DateTimeType) this.diagnosisStatusDate;
      }
    
    /**
     * Mirror of the DateTimeType getter. A held DateTimeType makes this throw a FHIRException that
     * names the actual class.
     */
    public StringType getDiagnosisStatusStringType() throws FHIRException {
        if (!(this.diagnosisStatusDate instanceof StringType))
          throw new FHIRException("Type mismatch: the type StringType was expected, but "+this.diagnosisStatusDate.getClass().getName()+" was encountered");
        return (StringType) this.diagnosisStatusDate;
      }
    
    public boolean hasDiagnosisStatusStringType() {
        return this.diagnosisStatusDate instanceof StringType;
    }

    public CodeableConcept getDiagnosisStatus() {
        return diagnosisStatus;
    }

    public void setDiagnosisStatus(CodeableConcept diagnosisStatus) {
        this.diagnosisStatus = diagnosisStatus;
    }

    /**
     * Returns the live list rather than a copy. Adding or removing entries through it changes this
     * resource directly.
     */
    public List<DiagnosisStage> getDiagnosisStages() {
        return diagnosisStages;
    }

    public void setDiagnosisStages(List<DiagnosisStage> diagnosisStages) {
        this.diagnosisStages = diagnosisStages;
    }

    public Reference getComplaintProvider() {
        return complaintProvider;
    }

    public void setComplaintProvider(Reference complaintProvider) {
        this.complaintProvider = complaintProvider;
    }

    public StringType getRank() {
        return rank;
    }

    public void setRank(StringType rank) {
        this.rank = rank;
    }

    public BooleanType getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(BooleanType recurrence) {
        this.recurrence = recurrence;
    }

    public BooleanType getExternal() {
        return external;
    }

    public void setExternal(BooleanType external) {
        this.external = external;
    }

    public BooleanType getHistory() {
        return history;
    }

    public void setHistory(BooleanType history) {
        this.history = history;
    }

    public CodeableConcept getLaterality() {
        return laterality;
    }

    public void setLaterality(CodeableConcept laterality) {
        this.laterality = laterality;
    }

    public CodeableConcept getBehavior() {
        return behavior;
    }

    public void setBehavior(CodeableConcept behavior) {
        this.behavior = behavior;
    }
    
    public BooleanType getCancerDx() {
        return cancerDx;
    }
    
    public void setCancerDx(BooleanType cancerDx) {
        this.cancerDx = cancerDx;
    }
    
    public Reference getPrimary() {
        return primary;
    }
    
    public void setPrimary(Reference primary) {
        this.primary = primary;
    }
    
	public Reference getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(Reference lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

    /**
     * Nested block stored in the diagnosisStages list. Each of its fields is encoded as an
     * extension whose URL is the stage base plus a fragment naming the field.
     */
    @Block
    public static class DiagnosisStage extends BackboneElement {
        @Description(shortDefinition = "Diagnosis Stage Id" )
        @Child(name = "stageId", type = { StringType.class }, order = 1)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#stageId", definedLocally = true, isModifier = false)
        protected StringType stageId;

        @Description(shortDefinition = "Diagnosis Stage Status. Active/Error-Out" )
        @Child(name = "active", type = { BooleanType.class }, order = 2)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#active", definedLocally = true, isModifier = false)
        protected BooleanType active;

        @Description(shortDefinition = "Diagnosis Stage Approval Status")
        @Child(name = "approvalStatus", type = { BooleanType.class }, order = 3)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#approvalStatus", definedLocally = true, isModifier = false)
        protected BooleanType approvalStatus;

        @Description(shortDefinition = "Diagnosis Stage Summary" )
        @Child(name = "summary", type = { StringType.class }, order = 4)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#summary", definedLocally = true, isModifier = false)
        protected StringType summary;

        @Description(shortDefinition = "Diagnosis Stage Onset Date" )
        @Child(name = "onset", type = { DateTimeType.class }, order = 5)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#onset", definedLocally = true, isModifier = false)
        protected DateTimeType onset;

        /**
         * The Java field and its accessors are called stage, but the element is encoded under the
         * child name code.
         */
        @Description(shortDefinition = "Diagnosis Stage Code" )
        @Child(name = "code", type = { CodeableConcept.class }, order = 6)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#code", definedLocally = true, isModifier = false)
        protected StringType stage;

        @Description(shortDefinition = "Diagnosis Stage Basis" )
        @Child(name = "basis", type = { CodeableConcept.class }, order = 7)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#basis", definedLocally = true, isModifier = false)
        protected CodeableConcept basis;

        @Description(shortDefinition = "Diagnosis Stage Timing" )
        @Child(name = "timing", type = { StringType.class }, order = 8)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#timing", definedLocally = true, isModifier = false)
        protected StringType timing;

        @Description(shortDefinition = "Diagnosis Stage Timing" )
        @Child(name = "workingIndicator", type = { BooleanType.class }, order = 9)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#workingIndicator", definedLocally = true, isModifier = false)
        protected BooleanType workingIndicator ;

        /**
         * Holds a nested DiagnosisStageCriteria block. copy() and isEmpty() both delegate to that
         * block's own methods.
         */
        @Description(shortDefinition = "Diagnosis Stage Criteria" )
        @Child(name = "stageCriteria", type = { BooleanType.class }, order = 10)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#stageCriteria", definedLocally = true, isModifier = false)
        protected DiagnosisStageCriteria stageCriteria;

        @Description(shortDefinition = "Diagnosis Stage Scheme" )
        @Child(name = "stageScheme", type = { StringType.class }, order = 11)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#stageScheme", definedLocally = true, isModifier = false)
        protected StringType stageScheme;

        public StringType getStageId() {
            return stageId;
        }

        public void setStageId(StringType stageId) {
            this.stageId = stageId;
        }

        public BooleanType getActive() {
            return active;
        }

        public void setActive(BooleanType active) {
            this.active = active;
        }

        public BooleanType getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(BooleanType approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public StringType getSummary() {
            return summary;
        }

        public void setSummary(StringType summary) {
            this.summary = summary;
        }

        public DateTimeType getOnset() {
            return onset;
        }

        public void setOnset(DateTimeType onset) {
            this.onset = onset;
        }

        public StringType getStage() {
            return stage;
        }

        public void setStage(StringType stage) {
            this.stage = stage;
        }

        public CodeableConcept getBasis() {
            return basis;
        }

        public void setBasis(CodeableConcept basis) {
            this.basis = basis;
        }

        public StringType getTiming() {
            return timing;
        }

        public void setTiming(StringType timing) {
            this.timing = timing;
        }

        public BooleanType getWorkingIndicator() {
            return workingIndicator;
        }

        public void setWorkingIndicator(BooleanType workingIndicator) {
            this.workingIndicator = workingIndicator;
        }

        public DiagnosisStageCriteria getStageCriteria() {
            return stageCriteria;
        }

        public void setStageCriteria(DiagnosisStageCriteria stageCriteria) {
            this.stageCriteria = stageCriteria;
        }

        public StringType getStageScheme() {
            return stageScheme;
        }

        public void setStageScheme(StringType stageScheme) {
            this.stageScheme = stageScheme;
        }

        /**
         * Builds a new stage by copying each of the eleven fields through its own copy(), keeping
         * null fields as null. The result shares no field objects with this stage.
         */
        @Override
        public DiagnosisStage copy() {

            // The local variable is named stage, which hides the field of the same name for the
            // rest of the method.
            DiagnosisStage stage = new DiagnosisStage();
            stage.stageId = stageId == null ? null : stageId.copy();
            // The this. prefix is needed here. Without it, both mentions of stage would refer to
            // the new local DiagnosisStage, not to the StringType field.
            stage.stage = this.stage == null ? null : this.stage.copy();
            stage.active = active == null ? null : active.copy();
            stage.approvalStatus = approvalStatus == null ? null : approvalStatus.copy();
            stage.onset = onset == null ? null : onset.copy();
            stage.summary = summary == null ? null : summary.copy();
            stage.basis = basis == null ? null : basis.copy();
            stage.timing = timing == null ? null : timing.copy();
            stage.workingIndicator = workingIndicator == null ? null : workingIndicator.copy();
            // Delegates to DiagnosisStageCriteria.copy, so the criteria's code list is copied
            // entry by entry as well.
            stage.stageCriteria = stageCriteria == null ? null : stageCriteria.copy();
            stage.stageScheme = stageScheme == null ? null : stageScheme.copy();

            return stage;
        }


        /**
         * True only when the inherited element content is empty and all eleven fields are empty by
         * ElementUtil's test, which counts null as empty. For example, a stage holding only
         * active=true is not empty.
         */
        @Override
        public boolean isEmpty() {
            return super.isEmpty() && ElementUtil.isEmpty(new IElement[]{stageId, approvalStatus, summary, active, onset,
                    stage, basis, timing, workingIndicator, stageCriteria, stageScheme});
        }

    }

    /**
     * Criteria block holding one DiagnosisStage's list of stage codes and its free-text
     * description.
     */
    @Block
    public static class DiagnosisStageCriteria extends BackboneElement {
        /**
         * Repeating element that is not initialised, so it stays null until set. The getter can
         * return null, and copy() keeps that null.
         */
        @Description(shortDefinition = "Diagnosis Stage Codes" )
        @Child(name = "stageCode", type = { CodeableConcept.class }, order = 1, max = Child.MAX_UNLIMITED)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#stageCode", definedLocally = true, isModifier = false)
        protected List<CodeableConcept> stageCode;

        @Description(shortDefinition = "Diagnosis Stage Id" )
        @Child(name = "stageDescription", type = { StringType.class }, order = 2)
        @Extension(url = "http://vendor.example/fhir/StructureDefinition/condition-stage#stageDescription", definedLocally = true, isModifier = false)
        protected StringType stageDescription;

        public List<CodeableConcept> getStageCode() {
            return stageCode;
        }

        public void setStageCode(List<CodeableConcept> stageCode) {
            this.stageCode = stageCode;
        }

        public StringType getStageDescription() {
            return stageDescription;
        }

        public void setStageDescription(StringType stageDescription) {
            this.stageDescription = stageDescription;
        }

        /**
         * Deep copy in which a null code list stays null rather than becoming empty. For example,
         * a list of two concepts becomes a new list holding two fresh copies.
         */
        @Override
        public DiagnosisStageCriteria copy() {
            DiagnosisStageCriteria diagnosisStageCriteria = new DiagnosisStageCriteria();
            diagnosisStageCriteria.stageDescription = stageDescription == null ? null : stageDescription.copy();
            if (stageCode == null) {
                diagnosisStageCriteria.stageCode = null;
            } else {
                // A fresh list, so adding or removing codes in the copy leaves the original's list
                // untouched.
                diagnosisStageCriteria.stageCode = new ArrayList<>() ;
                stageCode.forEach(x -> diagnosisStageCriteria.stageCode.add(x.copy()));
            }
            return diagnosisStageCriteria;
        }

        @Override
        public boolean isEmpty() {
            // Uses the Object[] overload because the List field is not an IElement and cannot go
            // into an IElement array.
            return super.isEmpty() && ElementUtil.isEmpty(new Object[]{stageDescription, stageCode});
        }
    }
}
